package quavelio.lovephotoframe.Studio.parser;

// One photo of the app, the element type of AppUtils.photoItems and cachedPhotoItems.
public class PhotoItem {
}
