package com.pelvalix.edgelighting.notification;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/**
 * Class that encapsulates the logic for calculating MACs for a stream of bytes.
 *
 * Buffered data is fed to the Mac in blocks of 16 bytes, leaving out a given number of
 * trailing bytes.
 */
public class MacCalculator {

  /**
   * Set once from the Mac in the constructor; this class never changes it afterwards.
   */
  public int macLength;
  public Mac mac;
  public String algorithm;
  public ByteArrayOutputStream buffer;

  /**
   * Creates a new Message Authentication Code (Mac) calculator
   *
   * @param algorithm Algorithm to use for calculating the MAC
   * @throws RuntimeException if the given algorithm is not available
   */
  public MacCalculator(String algorithm) {
    this.algorithm = algorithm;
    this.buffer = new ByteArrayOutputStream(4096);
    try {
      this.mac = Mac.getInstance(algorithm);
      this.macLength = mac.getMacLength();
    } catch (NoSuchAlgorithmException e) {
      // Wraps the checked exception, so callers need not declare it and a built instance always
      // has a Mac.
      throw new RuntimeException(e);
    }
  }

  /**
   * Update MAC with all the buffered data so far.
   *
   * Reads all data excluding the last {@code blockSize} bytes, then clears the buffer.
   */
  public final void updateMacExcludingTail(int blockSize) {
    byte[] data = buffer.toByteArray();
    final int blockSize1 = blockSize;
    // Negative when blockSize exceeds the buffered length, and then the loop feeds nothing. E.g.
    // 40 bytes with blockSize 8 gives 32 bytes, fed as two 16-byte updates.
    int dataLength = data.length - blockSize1;

    for (int updateOffset = 0; updateOffset < dataLength; ) {
      int inputSize = updateOffset + 16 <= dataLength
          ? 16
          : dataLength - updateOffset;
      mac.update(data, updateOffset, inputSize);
      updateOffset += inputSize;
    }
    // This also drops the held-back tail bytes; they are not carried over to the next call.
    buffer.reset();
  }
}
