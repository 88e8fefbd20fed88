/*
 * Looks up standard native image sizes, either one by id or as groups keyed by aspect ratio. Both
 * methods run in read-only transactions and delegate to the injected DAO. The grouped lookup first
 * normalizes its two filters, turning blank type names and empty ratios into null, before
 * querying. It then buckets the returned sizes by their ratio.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.NativeImageSize;
import com.pubmatic.common.bean.NativeImageSizeRatioMap;
import com.pubmatic.common.dao.NativeImageSizeDAO;
import com.pubmatic.common.services.NativeSizeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class NativeSizeServiceImpl implements NativeSizeService{

	@Autowired
	NativeImageSizeDAO nativeImageSizeDAO;
	
	@Override
	@Transactional(readOnly = true)
	public NativeImageSize getNativeImageStdSizeById(Integer nativeImageSizeId) throws APIException{
		
		NativeImageSize nativeImageSize = null;
		// A null, zero or negative id skips the DAO and returns null instead of throwing.
		if (nativeImageSizeId != null && nativeImageSizeId > 0) {
			nativeImageSize = nativeImageSizeDAO.getNativeImageStdSizeById(nativeImageSizeId);
		}
		return nativeImageSize;
	}
	
	
	@Override
	@Transactional(readOnly = true)
	public List<NativeImageSizeRatioMap> getNativeImageStdSizes(String nativeImageTypeName, String nativeImageAspectRatio) throws APIException {
		if(nativeImageTypeName!=null) {
			// A type name matching the enum's toString form is replaced by the constant's name(),
			// and that name is what the DAO receives.
			if(nativeImageTypeName.equals(NativeImageSize.ImageTypes.ICON.toString())) {
				nativeImageTypeName=NativeImageSize.ImageTypes.ICON.name();
			} else if(nativeImageTypeName.equals(NativeImageSize.ImageTypes.COVR.toString())) {
				nativeImageTypeName=NativeImageSize.ImageTypes.COVR.name();
			} else {
				// Unrecognized non-blank names pass through unchanged. Whitespace-only names
				// become null.
				if(nativeImageTypeName.trim().equals(""))
					nativeImageTypeName=null;
			}
		}
		// Only a truly empty ratio becomes null. A ratio of spaces is passed on as given.
		nativeImageAspectRatio = (nativeImageAspectRatio != null && nativeImageAspectRatio.isEmpty()) ? null : nativeImageAspectRatio;
		List<NativeImageSizeRatioMap> imgRatioSizeMpList = null;
		Map<String, List<NativeImageSize>> ratioSizeMap = new HashMap<>();
		List<NativeImageSize> imgsizList = nativeImageSizeDAO.getNativeImageStdSizesList(nativeImageTypeName, nativeImageAspectRatio);
		for (NativeImageSize ntvSiz : imgsizList) {
			// Creates the bucket on first sight of a ratio. Sizes keep the DAO's order within each
			// bucket, and a null ratio forms its own bucket.
			if (!ratioSizeMap.containsKey(ntvSiz.getNativeImageAspectRatio())) {
				List<NativeImageSize> sizList = new ArrayList<NativeImageSize>();
				ratioSizeMap.put(ntvSiz.getNativeImageAspectRatio(), sizList);
			}
			List<NativeImageSize> sizList = ratioSizeMap.get(ntvSiz.getNativeImageAspectRatio());
			sizList.add(ntvSiz);
		}

		imgRatioSizeMpList = new ArrayList<NativeImageSizeRatioMap>();
		// Groups come out in HashMap key order, not the DAO's order. An empty DAO result gives an
		// empty list, not null.
		for (String ratio : ratioSizeMap.keySet()) {
			NativeImageSizeRatioMap ratioMap = new NativeImageSizeRatioMap();
			ratioMap.setAspectRatio(ratio);
			ratioMap.setAdSizes(ratioSizeMap.get(ratio));
			imgRatioSizeMpList.add(ratioMap);
		}

		return imgRatioSizeMpList;
	}

}
