package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

public abstract class StateVerifier {

    /**
     * Create a {@link StateVerifier} implementation that throws once it is marked as released.
     */
    public static StateVerifier create() {
        return new DefaultStateVerifier();
    }

    /**
     * A private constructor means only nested classes such as DefaultStateVerifier can extend
     * this.
     */
    private StateVerifier() {}

    /** Throws an {@link IllegalStateException} if {@link #setReleased(boolean)} was last called with true. */
    public abstract void throwIfReleased();

    /**
     * Called with true when a {@link FactoryPools.Poolable} is released back to its pool and with
     * false when it is acquired from it.
     */
    abstract void setReleased(boolean isReleased);

    static class DefaultStateVerifier extends StateVerifier{

        /**
         * Volatile so a release flag set on one thread is seen by throwIfReleased on another.
         */
        private volatile boolean released;

        DefaultStateVerifier() {}

        @Override
        public void throwIfReleased() {
            if(released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.released = isReleased;
        }
    }
}
