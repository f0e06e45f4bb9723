// Stand-in for recyclerview-selection's StorageStrategy (androidx.recyclerview:recyclerview-selection
// is not served here): names the type of the selection keys; the stand-in tracker does not save its
// selection across configuration changes.
package androidx.recyclerview.selection;

import android.os.Parcelable;

public abstract class StorageStrategy<K> {

    private final Class<K> keyType;

    StorageStrategy(Class<K> keyType) {
        this.keyType = keyType;
    }

    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new StorageStrategy<K>(type) {
        };
    }

    @Override
    public String toString() {
        return "StorageStrategy{" + keyType.getName() + "}";
    }
}
