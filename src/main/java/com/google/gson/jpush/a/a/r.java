package com.google.gson.jpush.a.a;

import com.google.gson.jpush.al;
import com.google.gson.jpush.k;

import java.io.IOException;
import java.lang.reflect.Field;

final class r extends t
{
  final q f;
  final k b;
  final Field c;
  final com.google.gson.jpush.b.a d;
  final boolean e;
  final al<?> a;

  r(q owner,
    String name, boolean serialize, boolean deserialize, k context,
                       Field field, com.google.gson.jpush.b.a fieldType, boolean primitive) { super( name, serialize, deserialize);
    this.f = owner;
    this.b = context;
    this.c = field;
    this.d = fieldType;
    this.e = primitive;
    // An adapter named by the field's annotation wins over the one from the context.
    com.google.gson.jpush.annotations.b annotation = field.getAnnotation(com.google.gson.jpush.annotations.b.class);
    al annotated = null;
    if (annotation != null)
      annotated = g.a(owner.a_4, context, fieldType, annotation);

    Object resolved = annotated != null ? annotated : context.a(fieldType);
    this.a = ((al)resolved);
  }

  @Override
  final void a(com.google.gson.jpush.c.a reader, Object target) throws IllegalAccessException
  {
    Object value = this.a.a(reader);
    // A primitive field keeps its current value when null is read.
    if ((value == null) && (this.e)) {
      return;
    }
    this.c.set(target, value);
  }

  @Override
  final void a(com.google.gson.jpush.c.d writer, Object source) throws IOException, IllegalAccessException
  {
    Object value = this.c.get(source);

    y typeAdapter = new y<>(this.b, this.a, this.d.b());
    typeAdapter.a(writer, value);
  }

  @Override
  public final boolean a(Object source) throws IllegalAccessException {
    return (this.h) && (this.c.get(source) != source);
  }
}
