/*
 * Parent data node that supplies itself, with its title, in place of any incoming parent data.
 */
package unnamed;

public final class TitledLabel extends NodeBase implements ParentDataNode {
    public String title;

    @Override
    public final Object modifyParentData(Object parentData) {
        return this;
    }
}
