package dev.bradavo.jianfa.ml

/** The games' 20-day trial clock: jiafa's. */
typealias TrialPeriodManager = dev.bradavo.jiafa.ml.TrialPeriodManager
