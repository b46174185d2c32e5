// Stand-in for the host's API.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
	private byte[] data = new byte[64];
	private int readerIndex;
	private int writerIndex;

	private ByteBuffer write(int size) {
		if (writerIndex + size > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + size));
		ByteBuffer b = ByteBuffer.wrap(data, writerIndex, size);
		writerIndex += size;
		return b;
	}

	private ByteBuffer read(int size) {
		if (readerIndex + size > writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + size + ") exceeds writerIndex(" + writerIndex + ")");
		ByteBuffer b = ByteBuffer.wrap(data, readerIndex, size);
		readerIndex += size;
		return b;
	}

	public FriendlyByteBuf writeByte(int value) {
		write(1).put((byte) value);
		return this;
	}

	public byte readByte() {
		return read(1).get();
	}

	public FriendlyByteBuf writeInt(int value) {
		write(4).putInt(value);
		return this;
	}

	public int readInt() {
		return read(4).getInt();
	}

	/**
	 * The length goes first as a four-byte int and no size cap is checked; Minecraft writes a
	 * VarInt length and limits strings to 32767 chars.
	 */
	public FriendlyByteBuf writeUtf(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		write(bytes.length).put(bytes);
		return this;
	}

	public String readUtf() {
		int length = readInt();
		ByteBuffer b = read(length);
		return new String(data, b.position(), length, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		writeInt(pos.getX());
		writeInt(pos.getY());
		return writeInt(pos.getZ());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * Writes SNBT text here, where Minecraft writes binary NBT.
	 */
	public FriendlyByteBuf writeNbt(@Nullable Tag tag) {
		writeByte(tag != null ? 1 : 0);
		return tag == null ? this : writeUtf(tag.toString());
	}

	@Nullable
	public CompoundTag readNbt() {
		if (readByte() == 0)
			return null;
		try {
			return TagParser.parseTag(readUtf());
		} catch (Exception e) {
			throw new IllegalStateException("Bad NBT in buffer", e);
		}
	}
}
