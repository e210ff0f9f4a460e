// Kotlin stdlib stand-in: Result.throwOnFailure, under the name the files use.
package unnamed;

public final class Results {
    public static void throwOnFailure(Object result) {
        sb1.V(result);
    }
}
