package unnamed;

public abstract class SpringSpecs {
    public static final h20 bouncySpring;
    public static final h20 stiffSpring;

    static {
        // Two shared h20 values, built once at class load from tk0 tags 23 and 24.
        tk0 bouncyFactory = new tk0((byte) 23);
        bouncySpring = new h20(bouncyFactory, (byte) 0);
        tk0 stiffFactory = new tk0((byte) 24);
        stiffSpring = new h20(stiffFactory, (byte) 0);
    }
}
