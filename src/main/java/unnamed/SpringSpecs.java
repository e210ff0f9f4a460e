package unnamed;

public abstract class SpringSpecs {
    public static final SynchronizedLazyImpl bouncySpring;
    public static final SynchronizedLazyImpl stiffSpring;

    static {
        // Two shared SynchronizedLazyImpl values, built once at class load from SpringSpecFactory tags 23 and 24.
        SpringSpecFactory bouncyFactory = new SpringSpecFactory((byte) 23);
        bouncySpring = new SynchronizedLazyImpl(bouncyFactory, (byte) 0);
        SpringSpecFactory stiffFactory = new SpringSpecFactory((byte) 24);
        stiffSpring = new SynchronizedLazyImpl(stiffFactory, (byte) 0);
    }
}
