/*
 * Holds view models by string key in a HashMap; replacing a key through put or emptying the store
 * with clear first calls onCleared on each model being dropped.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import java.util.HashMap;

public class ViewModelStore {
    private final HashMap<String, ViewModelBase> mViewModels;

    final void put(String key, ViewModelBase viewModel) {
        // The previous view model under this key is cleared before it is replaced
        ViewModelBase oldViewModel = this.mViewModels.get(key);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
        this.mViewModels.put(key, viewModel);
    }

    final ViewModelBase get(String key) {
        // Returns null when nothing is stored under the key.
        return this.mViewModels.get(key);
    }

    public ViewModelStore() {
        this.mViewModels = new HashMap<>();
    }

    public final void clear() {
        for (ViewModelBase viewModel : this.mViewModels.values()) {
            viewModel.onCleared();
        }
        this.mViewModels.clear();
    }
}
