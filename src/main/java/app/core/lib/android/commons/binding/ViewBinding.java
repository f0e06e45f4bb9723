package app.core.lib.android.commons.binding;

import android.view.View;

import app.data.Entry;

/**
 * A fragment's generated binding paired with the root view it inflated. As an Entry the binding is
 * the key and the root view the value, which is what BaseFragment returns from onCreateView.
 */
public class ViewBinding<B> extends Entry<B, View> {

    /**
     * The generated binding; callers cast it to their binding class.
     */
    public final B binding;
    public final View root;

    public ViewBinding(B binding, View root) {
        super(binding, root);
        this.binding = binding;
        this.root = root;
    }
}
