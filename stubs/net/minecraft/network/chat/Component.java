// Stand-in.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237110_(String key) { return new MutableComponent(key, null); }
}
