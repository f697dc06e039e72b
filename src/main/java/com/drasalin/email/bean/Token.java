package com.drasalin.email.bean;

/**
 * Body of the login reply: the token that every later request sends in its "token" header.
 */
public class Token {

    /**
     * Stays null until set or filled from the reply.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
