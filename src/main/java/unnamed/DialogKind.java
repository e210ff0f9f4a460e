/*
 * Two values, each mapped to its own case number by DialogKindMappings.
 */
package unnamed;

// Which number dialog is open: the first or the second value.
public enum DialogKind {
    First,
    Second
}
