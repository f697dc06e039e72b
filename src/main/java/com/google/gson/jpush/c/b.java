/*
 * Advances a reader by rewriting its cached peek state: a reader of type h delegates to o(), and
 * any other reader has its cached peek translated in place. A four-entry table decoded at class
 * load supplies the text of the error raised when the peek is none of the accepted values.
 */
package com.google.gson.jpush.c;

import com.google.gson.jpush.a.a.h;
import com.google.gson.jpush.a.u;

final class b extends u
{
  private static final String[] z;

  @Override
  public final void a(a reader)
  {
    if ((reader instanceof h)) {
      h treeReader = (h)reader;
      treeReader.o();
    } else {
      // A cached value of zero means nothing has been peeked yet, so access$3100 computes the
      // value first.
      int peeked = reader.i;
      if (peeked == 0) {
        peeked = a.access$3100(reader);
      }
      // Accepted peeks are translated as 13 to 9, 12 to 8 and 14 to 10. For example, a reader
      // peeking 12 is left with 8.
      if (peeked == 13) {
        reader.i = 9;
      } else if (peeked == 12) {
        reader.i = 8;
      } else if (peeked == 14) {
        reader.i = 10;
      } else {
        // The message interleaves table entries 3, 0, 2 and 1 with values read from the reader.
        throw new IllegalStateException(z[3] + reader.f() + z[0] + a.access$3200(reader) + z[2] + reader.u() + z[1] + reader.q());
      }
    } }

  static {
    // Decodes the message table; each char is XORed with a five-value key.
    String[] table = new String[4];
    String encoded = "";
    // stage chooses the slot that the next decoded text fills: -1 fills 0, then 0 fills 1, 1 fills
    // 2, and 2 fills 3 and publishes the table as z.
    int stage = -1;
    String[] result = table;
    int slot = 0;
    decode: while (true) {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos;
      int ready;
      if (length <= 1) {
        pos = 0;
        ready = 0;
      } else {
        pos = 0;
        ready = 1;
      }
      while (true) {
        if (ready == 0) {
          int keyIndex = pos;
          char[] buffer = chars;
          while (true) {
            char ch = buffer[pos];
            int key;
            switch (keyIndex % 5) {
              case 0:
                key = 5;
                break;
              case 1:
                key = 87;
                break;
              case 2:
                key = 32;
                break;
              case 3:
                key = 97;
                break;
              default:
                key = 89;
                break;
            }
            buffer[pos] = (char) (key ^ ch);
            pos = keyIndex + 1;
            // One char is handled per pass. The break returns to the outer loop, which stores the
            // text once pos reaches length and otherwise comes back for the next char.
            if (length != 0) {
              break;
            }
            buffer = chars;
            keyIndex = pos;
            pos = length;
          }
          ready = 1;
          continue;
        }
        if (length <= pos) {
          String text = new String(chars).intern();
          switch (stage) {
            case 0:
              table[slot] = text;
              encoded = "";
              slot = 2;
              table = result;
              stage = 1;
              continue decode;
            case 1:
              table[slot] = text;
              slot = 3;
              table = result;
              encoded = "";
              stage = 2;
              continue decode;
            case 2:
              table[slot] = text;
              z = result;
              break decode;
            default:
              table[slot] = text;
              encoded = "";
              slot = 1;
              table = result;
              stage = 0;
              continue decode;
          }
        }
        ready = 0;
      }
    }
  }
}
