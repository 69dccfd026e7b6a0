package cn.velmerio.c.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MapInMap {
	/**
	 * Reads a value by a dot-separated key path. For example, "a.b.c" yields
	 * map.get("a").get("b").get("c"). A key missing along the path gives null.
	 */
	public static Object getInnerMapValueByPath(String path,Map<String, Object> map){
		List<String> keyPath = new ArrayList<String>();
		if(path.contains("."))
			keyPath = Arrays.asList(path.split("\\."));
		else
			keyPath.add(path);
		if(keyPath.size() > 1){
			for (int i = 0; i < keyPath.size() - 1; i++) {
				if(map == null)
					break;
				if(map.containsKey(keyPath.get(i)))
					try {
						map = (Map<String, Object>) map.get(keyPath.get(i));
					} catch (Exception e) {
						// A value along the path that is not a Map ends the walk, and the result
						// is then null.
						map = null;
					}
				else
					map = null;
			}
			return map == null ? null : map.get(keyPath.get(keyPath.size() - 1));
		}else{
			return map.containsKey(keyPath.get(0)) ? map.get(keyPath.get(0)) : null;
		}
	}
}
