/*
 * Maps each DialogKind ordinal to a case number, First 1 and Second 2, in an array sized by
 * values().
 */
package unnamed;

public final class DialogKindMappings {
    public static final int[] $SwitchMap$unnamed$DialogKind;

    static {
        int[] map = new int[DialogKind.values().length];
        map[DialogKind.First.ordinal()] = 1;
        map[DialogKind.Second.ordinal()] = 2;
        $SwitchMap$unnamed$DialogKind = map;
    }
}
