package com.drasalin.email.bean;

public class DepositRefundBank {
}
