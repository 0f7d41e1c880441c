/*
 * Map with a size limit that passes every call to a PriorPile over its backing map; put evicts the
 * pile's top entry before adding a new key to a full cache, and evicts again on each
 * OutOfMemoryError until the put succeeds.
 */
package com.syvenex.tools.structures.cache;

import com.syvenex.tools.structures.cache.exceptions.DeadCycleError;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Cache<K,V> implements Map<K,V> {
	PriorPile<K,V> pp;
	Map<K,V> hm;
	public static final int MAX_SIZE = 5000;
	/**
	 * Zero or less turns the size check in put off; the map constructor always uses the default.
	 */
	int max_size = MAX_SIZE;
	public Cache(){
		pp = new PriorPile<>((hm = new HashMap<>()));
	}
	public Cache(int size){
		pp = new PriorPile<>((hm = new HashMap<>()));
		max_size = size;
	}
	public Cache(Map<K,V> map) {
		hm = map;
		pp = new PriorPile<>(hm);
		max_size = MAX_SIZE;
	}

	@Override
	public int size() {
		return pp.size();
	}
	@Override
	public boolean isEmpty() {
		return pp.isEmpty();
	}
	@Override
	public boolean containsKey(Object key) {
		return pp.containsKey(key);
	}
	@Override
	public boolean containsValue(Object value) {
		return pp.containsValue(value);
	}
	@Override
	public V get(Object key) {
		return pp.get(key);
	}
	@Override
	public V put(K key, V value) {
		// evict the top entry once the cache is full and the key is new
		if(max_size>0&&pp.size()>=max_size&&!pp.containsKey(key)){
			// A DeadCycleError here is printed and the put still goes ahead, so size can pass
			// max_size.
			try {
				pp.remove_top();
			} catch (DeadCycleError deadCycleError) {
				deadCycleError.printStackTrace();
			}
		}
		V ret = null;
		boolean loop = true;
		// Each OutOfMemoryError evicts one top entry and retries; if that eviction throws
		// DeadCycleError the loop stops and null is returned.
		while(loop){
			loop = false;
			try {
				ret = pp.put(key, value);
			}catch (OutOfMemoryError e){
				try {
					pp.remove_top();
					loop = true;
				} catch (DeadCycleError deadCycleError) {
					loop = false;
					deadCycleError.printStackTrace();
				}
			}
		}

		return ret;
	}
	@Override
	public V remove(Object key) {
		return pp.remove(key);
	}
	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		for (Entry<? extends K, ? extends V> it : m.entrySet())
			put(it.getKey(), it.getValue());
	}
	@Override
	public void clear() {
		pp.clear();
	}
	@Override
	public Set<K> keySet() {
		return pp.keySet();
	}
	@Override
	public Collection<V> values() {
		return pp.values();
	}
	@Override
	public Set<Entry<K, V>> entrySet() {
		return pp.entrySet();
	}
}
