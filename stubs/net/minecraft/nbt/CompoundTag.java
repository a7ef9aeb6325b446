// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.UUID;

/**
 * Extends HashMap, unlike Minecraft's CompoundTag.
 */
public class CompoundTag extends HashMap<String, Object> {
    public void m_128362_(String key, UUID value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public void m_128473_(String key) { remove(key); }
    public boolean m_128403_(String key) { return get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) get(key); }
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(get(key)); }
}
