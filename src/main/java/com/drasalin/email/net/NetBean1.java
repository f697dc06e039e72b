package com.drasalin.email.net;

/**
 * The envelope under the name ApiRequester uses; same head and body as NetBean.
 */
public class NetBean1<T> extends NetBean<T> {
}
