// UI runtime stand-in: the restart scope under its short name; d is the same restart block as block.
package unnamed;

public final class RecomposeScopeImpl extends RestartScope {
    public Object d;

    @Override
    Object block() {
        return d != null ? d : block;
    }
}
