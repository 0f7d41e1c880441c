/*
 * Tests that Cache never holds more than its capacity and that reading an entry protects it from
 * eviction, then stresses the links of a PriorPile tree.
 */
package com.syvenex.tools.structures.cache;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CacheTest {

    @Test
    public void evictionKeepsAnEntryThatWasRead() {
        // With capacity 3, the get on a marks it as used, so adding d must evict some other entry
        // and keep a.
        Cache<String, Integer> c = new Cache<>(3);
        c.put("a", 1);
        c.put("b", 2);
        c.put("c", 3);
        assertEquals(Integer.valueOf(1), c.get("a"));
        c.put("d", 4);
        assertEquals(3, c.size());
        assertTrue(c.containsKey("a"));
        assertTrue(c.containsKey("d"));
    }

    @Test
    public void boundHoldsAfterRemoveSecondPutAndPutAll() {
        Cache<String, Integer> removed = new Cache<>(3);
        for (String k : new String[]{"a", "b", "c"})
            removed.put(k, 0);
        removed.remove("a");
        // After a removal frees a slot, four more puts still leave exactly three entries.
        for (String k : new String[]{"d", "e", "f", "g"})
            removed.put(k, 0);
        assertEquals(3, removed.size());

        Cache<String, Integer> again = new Cache<>(3);
        // The repeated a counts once, so seven puts bring six distinct keys, and the newest, f,
        // must survive.
        for (String k : new String[]{"a", "b", "a", "c", "d", "e", "f"})
            again.put(k, 0);
        assertEquals(3, again.size());
        assertTrue(again.containsKey("f"));

        Cache<Integer, Integer> all = new Cache<>(3);
        java.util.Map<Integer, Integer> m = new java.util.HashMap<>();
        for (int i = 0; i < 10; i++)
            m.put(i, i);
        // putAll of ten entries must respect the same bound.
        all.putAll(m);
        assertEquals(3, all.size());
    }

    @Test
    public void treeLinksStayConsistent() throws Exception {
        PriorPile.PriorTree tree = new PriorPile.PriorTree();
        PriorPile.Note[] lst = new PriorPile.Note[100];
        for (int i = 0; i < lst.length; i++)
            tree.insert(lst[i] = new PriorPile.Note(i));
        // Repeated calls on the root followed by 90 removals of the top exercise relinking; with
        // 10 of 100 notes left the tree must still have a root, and the node array must pass
        // test_cache.check.
        for (int i = 0; i < 1000; i++)
            tree.getRoot().call();
        for (int i = 0; i < 90; i++)
            tree.remove_top();
        assertNotNull(tree.getRoot());
        assertTrue(test_cache.check(lst));
    }
}
