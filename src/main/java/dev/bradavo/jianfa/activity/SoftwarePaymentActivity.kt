package dev.bradavo.jianfa.activity

/** jianfa's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
