/*
 * Removes repeats from lists using equals: either within one list, or by merging a second list
 * into a first.
 */
package com.evsanix.agent.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollectionUtil {
	/**
	 * Keeps the first copy of each element and removes later ones in place. It scans a growing
	 * list for every element, so time grows with the square of the size.
	 */
	public static <T> void ToNoRepeatList(List<T> list) {
		List<T> listTemp = new ArrayList<T>();
		Iterator<T> it = list.iterator();
		while (it.hasNext()) {
			T e = it.next();
			if (listTemp.contains(e)) {
				it.remove();
			} else {
				listTemp.add(e);
			}
		}
	}

	/**
	 * Removes one earlier copy of each element from oldList, then adds all of list to the end, so
	 * [a,b,c] merged with [b,d] gives [a,c,b,d].
	 */
	public static <T> void ToNoRepeatList(List<T> oldList, List<T> list) {

		for (T t : list) {
			if (oldList.contains(t))
				oldList.remove(t);
		}
		oldList.addAll(list);

	}
}
