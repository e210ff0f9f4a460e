// UI runtime stand-in: a modifier node that supplies parent data.
package unnamed;

public interface ParentDataNode {
    Object modifyParentData(Object parentData);
}
