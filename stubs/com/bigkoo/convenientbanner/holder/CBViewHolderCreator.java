// Stand-in for the ConvenientBanner library's CBViewHolderCreator, written for this project,
// with only the members the project calls.
package com.bigkoo.convenientbanner.holder;

/**
 * Factory that makes a new holder for each banner page.
 *
 * @param <Holder> the holder type made by this creator
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
