package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.support.v4.util.Pools;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds pools that fall back to a factory when empty and run a resetter on every release.
 */
public final class FactoryPools {
    /**
     * One shared instance serves every element type; it ignores its argument, so the unchecked
     * cast in noOpResetter never fails when reset is called.
     */
    private static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // DO NOTHING
                }
            };

    /**
     * Returns a pool that generates and reuses {@link Poolable}s.
     *
     * <p>Released objects are not reset.
     *
     * @param size   The size handed to the underlying pool.
     * @param factory The factory to use to generate new instances when the pool is empty.
     */
    public static <T extends Poolable> Pools.Pool<T> simplePool(int size, Factory<T> factory) {
        return withNoOpResetter(new Pools.SimplePool<T>(size), factory);
    }

    /**
     * Returns a pool that generates and reuses {@link Poolable}s, backed by a different pool
     * type than {@link #simplePool(int, Factory)}.
     *
     * @param size   The size handed to the underlying pool.
     * @param factory The factory to use to generate new instances when the pool is empty.
     */
    public static <T extends  Poolable> Pools.Pool<T> synchronizedPool(int size, Factory<T> factory) {
        return withNoOpResetter(new Pools.SynchronizedPool<T>(size), factory);
    }

    /**
     * Returns a pool of size 20 that generates and reuses {@link List}s.
     *
     * <p>The lists are cleared with {@link List#clear()} each time they are released.
     */
    public static <T> Pools.Pool<List<T>> defaultListPool() {
        return listPool(20);
    }

    /**
     * Returns a pool that generates and reuses {@link List}s.
     *
     * <p>The lists are cleared with {@link List#clear()} each time they are released.
     */
    public static <T> Pools.Pool<List<T>> listPool(int size) {
        return createPool(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new FactoryPools.Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Runs before the list goes back into the pool, so a list taken from the
                        // pool starts empty.
                        object.clear();
                    }
                }
        );
    }

    private static <T extends Poolable> Pools.Pool<T> withNoOpResetter(
            Pools.Pool<T> pool, Factory<T> factory) {
        return createPool(pool, factory, FactoryPools.<T>noOpResetter());
    }

    private static <T> Pools.Pool<T> createPool(
            Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Implemented by classes whose released state is tracked while they move in and out of a pool.
     */
    public interface Poolable {
        /**
         * Returns the {@link StateVerifier} that records whether this object is currently released.
         */
        StateVerifier getStateVerifier();
    }

    /**
     * Generate new instances for when the pool is empty.
     *
     * @param <T> The type of object that will be generated.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * Allows callers to clean up instances before they are put back into the pool.
     *
     * @param <T> The type of object that will be reset.
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * Wraps an inner pool. Acquiring falls back to the factory when the inner pool yields null.
     * Releasing marks Poolable objects released, resets them, then hands them to the inner pool.
     */
    static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Factory<T> factory;
        private final Pools.Pool<T> pool;
        private final Resetter<T> resetter;

        FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // A null from the inner pool means nothing is stored, so the factory result is used.
            // If the factory itself returns null, getClass below throws when verbose logging is
            // on.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Cleared on every acquire, both for reused and newly created objects, so
            // throwIfReleased passes until the next release.
            if(result instanceof Poolable) {
                ((Poolable)result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The order is mark released, reset, then store. The instance is flagged and reset
            // whatever the inner pool returns.
            if(instance instanceof Poolable) {
                ((Poolable)instance).getStateVerifier().setReleased(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
