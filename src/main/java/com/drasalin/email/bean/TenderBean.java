/*
 * Declares an empty class with no fields or methods.
 */
package com.drasalin.email.bean;

public class TenderBean
{
}
