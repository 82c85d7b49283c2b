/*
 * Immutable pair of a tag and a body; two Bags of the same class are equal only when both parts
 * match, each compared null-safely.
 */
package com.dalnotra.core.bean;

public class Bag<K, V> {

    private final K tag;

    private final V body;

  public Bag(K tag,V body){
        this.tag = tag;
        this.body = body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Bag bag = (Bag) o;

        if (tag != bag.getTag() && (tag == null || !tag.equals(bag.getTag()))) return false;
        return body == bag.getBody() || (body != null && body.equals(bag.getBody()));
    }

    @Override
    public int hashCode() {
        // Example: tag hash 1 and body hash 2 give 31*1+2 = 33; a null part counts as 0.
        return 31 * (tag != null ? tag.hashCode() : 0) + (body != null ? body.hashCode() : 0);
    }

    public K getTag() {
        return tag;
    }

    public V getBody() {
        return body;
    }
}
