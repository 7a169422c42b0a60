package dev.bradavo.chufakoujie.activity

/** chufakoujie's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
