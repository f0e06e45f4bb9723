/*
 * Resolver that looks the factory up by view type in a map and gives null for values the map
 * lacks.
 */
package app.list;

import java.util.Map;

public class MapViewTypeResolver implements ViewTypeResolver {

    public final Map<Integer, ViewTypeFactory> typeMap;

    public MapViewTypeResolver(Map<Integer, ViewTypeFactory> typeMap) {
        this.typeMap = typeMap;
    }

    @Override
    public ViewTypeFactory resolve(int viewType) {
        return typeMap.get(viewType);
    }
}
