// Material stand-in: ColorProducer.
package unnamed;

public interface ColorSource {
    Object produce();
}
