/*
 * Builds a reflective adapter for a class. The public a walks the class and its superclasses and
 * collects each field for which neither call to c.a returns true. It binds each of that field's
 * names to an r and passes the name map, with the ae taken from a_4, to s. Names come from the
 * field's c annotation when one is present, otherwise from b_3. A primitive raw type gets null.
 */
package com.google.gson.jpush.a.a;

import com.google.gson.jpush.a.ae;
import com.google.gson.jpush.a.af;
import com.google.gson.jpush.a.b;
import com.google.gson.jpush.a.f;
import com.google.gson.jpush.al;
import com.google.gson.jpush.am;
import com.google.gson.jpush.annotations.c;
import com.google.gson.jpush.b.a;
import com.google.gson.jpush.j;
import com.google.gson.jpush.k;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class q
  implements am
{
  /**
   * Left package-visible because r reads it when a field names its own adapter through an
   * annotation.
   */
  final f a_4;
  private final j b_3;
  private final com.google.gson.jpush.a.s c;
  private static final String z;

  static
  {
    // Decodes the message text; each char is XORed with a five-value key.
    char[] chars = "".toCharArray();
    int length = chars.length;
    int pos = 0;
    if (length <= 1 || length > pos) {
      do {
        int keyIndex = pos;
        char[] buffer = chars;
        while (true) {
          char ch = buffer[pos];
          int key;
          switch (keyIndex % 5) {
            case 0:
              key = 76;
              break;
            case 1:
              key = 63;
              break;
            case 2:
              key = 91;
              break;
            case 3:
              key = 10;
              break;
            default:
              key = 5;
              break;
          }
          buffer[pos] = (char) (key ^ ch);
          pos = keyIndex + 1;
          if (length != 0) {
            break;
          }
          buffer = chars;
          keyIndex = pos;
          pos = length;
        }
      } while (length > pos);
    }
    // The text is used only as the middle part of the duplicate-name error message.
    z = new String(chars).intern();
  }

  public q(f constructorFactory, j namingPolicy, com.google.gson.jpush.a.s excluder)
  {
    this.a_4 = constructorFactory;
    this.b_3 = namingPolicy;
    this.c = excluder;
  }

  /**
   * Without a c annotation the list holds the single name from b_3. With one it holds a() followed
   * by each entry of b(), for example x, then y and z.
   */
  private List<String> a(Field field)
  {
    j namingPolicy = this.b_3;

    c annotation = (c)field.getAnnotation(c.class);

    LinkedList names = new LinkedList();
    if (annotation == null) {
      String name = namingPolicy.a(field);
      names.add(name);
    }
    else {
      names.add(annotation.a());
      for (String alternate : annotation.b())
        names.add(alternate);
    }
    return names;
  }

  /**
   * Returns an insertion-ordered map from name to bound field, and an empty map for interfaces.
   * Classes are visited from the given one up toward Object. The token is re-resolved for each
   * superclass, so generic field types resolve against the actual type arguments.
   */
  private Map<String, t> a(k context, a<?> typeToken, Class<?> raw)
  {
    Map<String, t> boundFields = new LinkedHashMap<String, t>();
    if (raw.isInterface()) {
      return boundFields;
    }

    // Captured once, so the error names the type originally asked for rather than the superclass
    // where the clash is found.
    Type declaredType = typeToken.b();
    while (raw != Object.class)
    {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields)
      {
        boolean serialize = a(field, true);
        boolean deserialize = a(field, false);
        if ((!serialize) && (!deserialize)) {
          continue;
        }
        field.setAccessible(true);
        // Resolves type variables in the field's declared type against the current token, so a
        // field declared as a type parameter gets the concrete argument.
        Type fieldType = b.a(typeToken.b(), raw, field.getGenericType());
        List<String> names = a(field);
        t previous = null;
        for (int i = 0; i < names.size(); i++)
        {
          String name = names.get(i);
          if (i != 0) {
            // Only the first name is written; with names x, y and z, only x serializes, while y
            // and z are read only.
            serialize = false;
          }
          a fieldToken = a.a(fieldType);

          // Passed to r, which skips setting a primitive field when null is read.
          boolean primitive = af.a((Type) fieldToken.a());
          t boundField = new r(this, name, serialize, deserialize, context, field, fieldToken, primitive);

          t replaced = boundFields.put(name, boundField);
          // Remembers the first name that was already bound.
          if (previous == null)
            previous = replaced;
        }
        if (previous != null) {
          // A name bound twice, whether through alternates or through a superclass field that
          // shares a subclass field's name, is rejected. The message ends with the g of the
          // earlier binding.
          throw new IllegalArgumentException(declaredType + z + previous.g);
        }
      }
      typeToken =
        a.a(b.a(typeToken.b(), raw, raw.getGenericSuperclass()));

      raw = typeToken.a();
    }

    return boundFields;
  }

  private boolean a(Field field, boolean serialize)
  {
    // A field is kept for a direction only when neither the check on its type nor the check on the
    // field itself returns true.
    return (!this.c.a(field.getType(), serialize)) && (!this.c.a(field, serialize));
  }

  @Override
  public final <T> al<T> a(k context, a<T> typeToken)
  {
    Class<? super T> raw = typeToken.a();

    if (!Object.class.isAssignableFrom(raw)) {
      return null;
    }

    ae constructor = this.a_4.a(typeToken);
    return new s(constructor, a(context, typeToken, raw), (byte) 0);
  }
}
