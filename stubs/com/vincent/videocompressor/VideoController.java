// Stand-in for VideoCompressor's VideoController (com.vincent.videocompressor, not served here). The
// code only names the type (a field of CompressorImpl) and calls none of it, so it has no members.
package com.vincent.videocompressor;

public class VideoController {
}
