// Stand-in: keeps no handler.
package net.minecraftforge.network.simple;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    /**
     * Ignores the type, id and direction, while Forge binds all three to the message.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(); }
    public static class MessageBuilder<M> {
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { return this; }
        public void add() {}
    }
}
