package dev.bradavo.youershikapian.activity

/** youershikapian's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
