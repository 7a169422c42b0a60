package dev.bradavo.chenfakoujie.activity

/** chenfakoujie's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
