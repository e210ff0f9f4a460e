// Activity library stand-in: the activity's tagged runnables (5: the platform back).
package unnamed;

public final class ActivityRunnables implements Runnable {
    public final BaseActivity activity;

    public ActivityRunnables(BaseActivity activity, byte tag) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.superOnBackPressed();
    }
}
