package unnamed;

// Reruns drawCustomItem with the same arguments.
public final class CustomItemRestart extends RestartLambdas {
    public CustomItemRestart(String contentDesc, NoArgCallback onClick, UiModifier modifier, int changed) {
        super(new Object[]{contentDesc, onClick, modifier}, changed, (byte) 6);
    }
}
