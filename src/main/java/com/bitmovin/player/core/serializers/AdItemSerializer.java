/*
 * Turns an AdItem into one of two surrogate shapes and hands that to the encoder, choosing the
 * shape from the number of sources. Decoding is not supported and always throws. getDescriptor
 * returns the single-source surrogate's descriptor whichever shape b writes.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdItem;

import java.util.ArrayList;
import java.util.List;

import app.core.ql2;
import i.RequestUtils;

/**
 * Serializer for AdItem: written as a single-source surrogate when it has exactly one source,
 * otherwise as a multi-source surrogate.
 */
public final class AdItemSerializer implements dn.c_2 {

	public static final AdItemSerializer INSTANCE = new AdItemSerializer();

	public static final fn.e_2 descriptor = SingleSourceAdItemSurrogate.Companion.serializer().getDescriptor();

	private AdItemSerializer() {}

	@Override
	public void b(gn.d_2 encoder, Object value) {
		AdItem adItem = (AdItem) value;
		ql2.f(encoder, "encoder");
		ql2.f(adItem, "value");
		// Only a length of exactly 1 takes this branch. Zero sources, like two or more, fall
		// through to the multi-source form, which gives an empty url list for zero.
		if (adItem.sources.length == 1) {
			encoder.f0(SingleSourceAdItemSurrogate.Companion.serializer(),
					new SingleSourceAdItemSurrogate(
							adItem.position, adItem.sources[0].tag));
		} else {
			// Sized to the source count, so three sources give three AdItemPropertyUrl entries
			// holding each source's tag in array order.
			List<AdItemPropertyUrl> urls = new ArrayList<>(adItem.sources.length);
			for (int i = 0; i < adItem.sources.length; i++) {
				urls.add(new AdItemPropertyUrl(adItem.sources[i].tag));
			}
			encoder.f0(MultiSourceAdItemSurrogate.Companion.serializer(),
					new MultiSourceAdItemSurrogate(
							adItem.position, urls));
		}
	}

	@Override
	public Object a(gn.c_2 decoder) {
		throw RequestUtils.newRequest(decoder, "decoder", "Deserialization of AdItem not implemented");
	}

	@Override
	public fn.e_2 getDescriptor() {
		return AdItemSerializer.descriptor;
	}
}
