/*
 * Exercises small helpers: FactoryPools reuse released objects and reset them, ViewModelStore
 * clears each model it stops holding, and zzc compares and prints by its token. Item and Model are
 * minimal test subjects that expose a StateVerifier and count onCleared calls.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.support.v4.util.Pools;

import com.google.firebase.internal.zzc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class HelperClassesTest {

    static class Item implements FactoryPools.Poolable {
        final StateVerifier verifier = StateVerifier.create();

        @Override
        public StateVerifier getStateVerifier() {
            return verifier;
        }
    }

    static class Model extends ViewModelBase {
        int cleared;

        @Override
        public void onCleared() {
            cleared++;
        }
    }

    @Test
    public void poolsReuseReleasedObjectsAndResetThem() {
        // With capacity 2, the released list comes back emptied on the next acquire; the pool is
        // then empty, so the following acquire yields a different list.
        Pools.Pool<List<String>> lists = FactoryPools.listPool(2);
        List<String> list = lists.acquire();
        list.add("a");
        assertTrue(lists.release(list));
        List<String> again = lists.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
        assertNotSame(again, lists.acquire());

        final List<Item> made = new ArrayList<>();
        // Capacity 1 with a counting factory: made grows only when the pool has nothing to hand
        // out.
        Pools.Pool<Item> items = FactoryPools.simplePool(1, () -> {
            Item item = new Item();
            made.add(item);
            return item;
        });
        Item item = items.acquire();
        item.getStateVerifier().throwIfReleased();
        // Release marks the verifier as released, so throwIfReleased must now throw
        // IllegalStateException; acquiring again returns the same item with the mark reset.
        items.release(item);
        try {
            item.getStateVerifier().throwIfReleased();
            fail("a released item must throw");
        } catch (IllegalStateException expected) {
        }
        assertSame(item, items.acquire());
        item.getStateVerifier().throwIfReleased();
        // The pool is empty again, so this acquire runs the factory a second time, which makes two
        // items in all.
        assertNotSame(item, items.acquire());
        assertEquals(2, made.size());
    }

    @Test
    public void storeClearsEachModelItDrops() {
        ViewModelStore store = new ViewModelStore();
        Model first = new Model();
        Model second = new Model();
        store.put("k", first);
        // Replacing the model under "k" clears the old one once.
        store.put("k", second);
        assertEquals(1, first.cleared);
        assertSame(second, store.get("k"));

        // clear() calls onCleared on the model still held, does not call it again on the one
        // dropped earlier, and empties the store.
        store.clear();
        assertEquals(1, first.cleared);
        assertEquals(1, second.cleared);
        assertNull(store.get("k"));
    }

    @Test
    public void tokenHoldersCompareByToken() {
        assertEquals(new zzc("abc"), new zzc("abc"));
        assertEquals(new zzc("abc").hashCode(), new zzc("abc").hashCode());
        assertNotEquals(new zzc("abc"), new zzc("abd"));
        // A null token equals only another null token.
        assertNotEquals(new zzc(null), new zzc("abc"));
        assertEquals(new zzc(null), new zzc(null));
        assertFalse(new zzc("abc").equals("abc"));
        assertEquals("zzc{token=abc}", new zzc("abc").toString());
    }
}
