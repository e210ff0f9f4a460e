// Activity library stand-in: runnables posted to the main thread (1: add the back-invoker observer).
package unnamed;

public final class PostedRunnables implements Runnable {
    public final BaseActivity activity;
    public final BackPressDispatcher dispatcher;

    public PostedRunnables(BaseActivity activity, BackPressDispatcher dispatcher, byte tag) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.lifecycleRegistry.addObserver(new BackInvokerObserver(dispatcher, activity, (byte) 0));
    }
}
