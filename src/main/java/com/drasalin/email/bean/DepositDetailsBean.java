package com.drasalin.email.bean;

/**
 * One row of the deposit / goods payment details list: a transaction record.
 */
public class DepositDetailsBean extends TransationAmountBean {
}
