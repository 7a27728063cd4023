package app.media;

/** Player engine stand-in part: decodes one metadata sample into its entries (null: none). */
public interface MetadataDecoder {
    CueGroup decode(DecoderInputBuffer buffer);
}
