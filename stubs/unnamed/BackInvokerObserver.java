// Activity library stand-in: the lifecycle observer that hands the platform back invoker to the dispatcher.
package unnamed;

public final class BackInvokerObserver implements BaseActivity.Observer {
    public final BackPressDispatcher dispatcher;
    public final BaseActivity activity;

    public BackInvokerObserver(BackPressDispatcher dispatcher, BaseActivity activity, byte tag) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            dispatcher.setInvoker(activity.getOnBackInvokedDispatcher());
        }
    }
}
