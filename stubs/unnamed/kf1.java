// Kotlin stdlib stand-in: an object reference cell (Ref.ObjectRef).
package unnamed;

public final class kf1 {
    public Object e;
}
