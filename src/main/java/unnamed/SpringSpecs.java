package unnamed;

public abstract class SpringSpecs {
    public static final SynchronizedLazyImpl bouncySpring;
    public static final SynchronizedLazyImpl stiffSpring;

    static {
        // Two shared SynchronizedLazyImpl values, built once at class load from SpringSpecFactory tags 23 and 24.
        bouncySpring = new SynchronizedLazyImpl(new SpringSpecFactory((byte) 23), (byte) 0);
        stiffSpring = new SynchronizedLazyImpl(new SpringSpecFactory((byte) 24), (byte) 0);
    }
}
