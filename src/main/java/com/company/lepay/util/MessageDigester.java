/*
 * Computes MD5 or SHA-256 digests, as raw bytes or lowercase hex, through two shared instances,
 * encoding String input as UTF-8 first. A fresh MessageDigest is obtained on every call, so the
 * instances keep no mutable state between calls.
 */
package com.company.lepay.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digest for computing SHA-256 or MD5 hashes.
 *
 * 信息摘要计算SHA-256或MD5哈希值。
 */
public final class MessageDigester {

  public static final MessageDigester MD5 = new MessageDigester("MD5");
  public static final MessageDigester SHA256 = new MessageDigester("SHA-256");

  private static final Charset UTF8 = Charset.forName("UTF-8");

  private final String algorithm;

  private MessageDigester(String algorithm) {
    this.algorithm = algorithm;
  }

  public String hexDigest(byte[] input) {
    StringBuilder result = new StringBuilder();
    for (byte b : digest2(input)) {
      // Masking with 0xFF turns a signed byte into 0–255, so %02x always prints two digits; byte
      // -1 becomes ff and byte 10 becomes 0a.
      result.append(String.format("%02x", b & 0xFF));
    }
    return result.toString();
  }

  public byte[] digest2(byte[] input) {
    try {
      MessageDigest md = MessageDigest.getInstance(algorithm);
      return md.digest(input);
    } catch (NoSuchAlgorithmException nsae) {
      // MD5 and SHA-256 are algorithms every Java platform must provide, so this is not expected
      // to be reached.
      throw new AssertionError(nsae);
    }
  }

  public byte[] digest3(String input) {
    return digest2(input.getBytes(UTF8));
  }

  public String hexDigest(String input) {
    return hexDigest(input.getBytes(UTF8));
  }
}
