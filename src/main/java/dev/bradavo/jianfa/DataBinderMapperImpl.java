package dev.bradavo.jianfa;

/**
 * The data-binding mapper of this mini-game, which has no data-binding layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
