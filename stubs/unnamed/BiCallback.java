// Kotlin stdlib stand-in: a two-argument function, the type of a produce-state producer.
package unnamed;

public interface BiCallback extends xa0 {
}
