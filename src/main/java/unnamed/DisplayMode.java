/*
 * Auto lets showScreen pick the larger fit; the other two fix the text's direction.
 */
package unnamed;

// The orientation setting, stored under "rotation" by name.
public enum DisplayMode {
    Auto,
    Portrait,
    Landscape
}
