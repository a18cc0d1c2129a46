/*
 * Decodes a frame into one bilingual text holding the primary and secondary pulley speeds and the
 * pulley ratio from the transmission data set. The codec built in the constructor covers the same
 * three specs. compute decodes each reading the same way: it reads two bytes, scales them and
 * formats the number, or falls back to a dash. A missing reading leaves only its own dash, and the
 * rest of the text is still produced.
 */
package app.obd;

public final class EngineSpeedDecoder extends AbstractQuery {
    public final ValueSource codec;
    
    public EngineSpeedDecoder() {
        super(CommonLabels.INSTANCE.EMPTY);
        TransmissionDataSet t = TransmissionDataSet.instance;
        // The codec is derived from the three pulley specs, in the same order as they appear in
        // the text.
        this.codec = SequenceConverter.convert(
            CoreConfig.ofArray(new AbstractQuery[]{
                t.primaryPulleySpeed,
                t.secondaryPulleySpeed,
                t.pulleyRatio
            })
        );
    }
    
    @Override
    public HexDumper emptyResult() {
        return this.codec;
    }
    
    @Override
    public Option compute(KeyedBytes data) {
        TransmissionDataSet t = TransmissionDataSet.instance;
        // Each reading is a big-endian 16-bit raw value at the spec's position, scaled and offset.
        SensorSpec primary = t.primaryPulleySpeed;
        ByteLocation primaryLocation = primary.location;
        byte[] primaryBytes = data.bytes;
        int primaryPos = primaryLocation.position;
        DeltaEncoder primaryKey = data.key;
        Option primaryRaw;
        // A reading exists only if both bytes lie inside the frame and the key's filter marks
        // either the first byte or the one after it; otherwise it is NoneValue.
        if (primaryPos + 1 < primaryBytes.length
                && (IntLookup.contains(primaryPos, primaryKey.filter) || primaryKey.filter.valueAt(Boxing.box(primaryLocation.position + 1)))) {
            int pos = primaryLocation.position;
            // For example, bytes 0x12 and 0x34 give 4660, which becomes 1165.0 with scale 0.25 and
            // offset 0. Masking with 0xff stops bytes above 0x7f from sign-extending.
            primaryRaw = new Description((((primaryBytes[pos] & 0xff) << 8) + (primaryBytes[pos + 1] & 0xff)) * primary.scale + primary.offset);
        } else {
            primaryRaw = NoneValue.INSTANCE;
        }
        Option primaryText;
        if (!primaryRaw.isEmpty()) {
            // The number is formatted once and the same string is used for both languages.
            String s = NumberText.format(Boxing.toDouble(primaryRaw.get()));
            primaryText = new Description(new LocalizedText(s, s));
        } else {
            primaryText = NoneValue.INSTANCE;
        }
        // A missing primary speed shows the registry's dash, and a slash always follows, so the
        // layout stays fixed.
        LocalizedText speeds = ((LocalizedText) (!primaryText.isEmpty() ? primaryText.get() : CommonLabels.INSTANCE.DASH)).suffixed("/");
        
        SensorSpec secondary = t.secondaryPulleySpeed;
        ByteLocation secondaryLocation = secondary.location;
        byte[] secondaryBytes = data.bytes;
        int secondaryPos = secondaryLocation.position;
        DeltaEncoder secondaryKey = data.key;
        Option secondaryRaw;
        if (secondaryPos + 1 < secondaryBytes.length
                && (IntLookup.contains(secondaryPos, secondaryKey.filter) || secondaryKey.filter.valueAt(Boxing.box(secondaryLocation.position + 1)))) {
            int pos = secondaryLocation.position;
            secondaryRaw = new Description((((secondaryBytes[pos] & 0xff) << 8) + (secondaryBytes[pos + 1] & 0xff)) * secondary.scale + secondary.offset);
        } else {
            secondaryRaw = NoneValue.INSTANCE;
        }
        Option secondaryText;
        if (!secondaryRaw.isEmpty()) {
            String s = NumberText.format(Boxing.toDouble(secondaryRaw.get()));
            secondaryText = new Description(new LocalizedText(s, s));
        } else {
            secondaryText = NoneValue.INSTANCE;
        }
        // The secondary speed or a dash follows the slash, then a space before the unit.
        speeds = speeds.concat((LocalizedText) (!secondaryText.isEmpty() ? secondaryText.get() : CommonLabels.INSTANCE.DASH)).suffixed(" ");
        
        StringBuilder rpmBuilder = BuilderStart.of("", 16);
        // The speed text is joined with the rpm unit separately for English and Russian before the
        // opening parenthesis is added.
        String rpmEn = BuilderJoin.join(speeds.en, rpmBuilder, "rpm");
        StringBuilder rpmBuilder1 = BuilderStart.of("", 16);
        String rpmRu = BuilderJoin.join(speeds.ru, rpmBuilder1, "об/мин");
        String prefixEn = BuilderConcat.concat(16, "", rpmEn, " (");
        String prefixRu = BuilderConcat.concat(16, "", rpmRu, " (");
        
        SensorSpec ratio = t.pulleyRatio;
        ByteLocation ratioLocation = ratio.location;
        byte[] ratioBytes = data.bytes;
        int ratioPos = ratioLocation.position;
        DeltaEncoder ratioKey = data.key;
        Option ratioRaw;
        if (ratioPos + 1 < ratioBytes.length
                && (IntLookup.contains(ratioPos, ratioKey.filter) || ratioKey.filter.valueAt(Boxing.box(ratioLocation.position + 1)))) {
            int pos = ratioLocation.position;
            ratioRaw = new Description((((ratioBytes[pos] & 0xff) << 8) + (ratioBytes[pos + 1] & 0xff)) * ratio.scale + ratio.offset);
        } else {
            ratioRaw = NoneValue.INSTANCE;
        }
        Option ratioText;
        if (!ratioRaw.isEmpty()) {
            String s = NumberText.format(Boxing.toDouble(ratioRaw.get()));
            ratioText = new Description(new LocalizedText(s, s));
        } else {
            ratioText = NoneValue.INSTANCE;
        }
        Option ratioWithUnit;
        if (!ratioText.isEmpty()) {
            // Only a ratio that is present gets the spec's unit appended; a missing one is a bare
            // dash.
            ratioWithUnit = new Description(((LocalizedText) ratioText.get()).plus(ratio.unit));
        } else {
            ratioWithUnit = NoneValue.INSTANCE;
        }
        LocalizedText ratioLabel = (LocalizedText) (!ratioWithUnit.isEmpty() ? ratioWithUnit.get() : CommonLabels.INSTANCE.DASH);
        StringBuilder builder0 = new StringBuilder(16).append("");
        builder0.append(prefixEn);
        String resultEn = StringAppender.appendString(ratioLabel.en, builder0);
        StringBuilder builder1 = new StringBuilder(16).append("");
        builder1.append(prefixRu);
        // The ratio label is finished into each language's prefix and a closing parenthesis is
        // appended, so the result is always a Description and never empty.
        LocalizedText result = new LocalizedText(resultEn, StringAppender.appendString(ratioLabel.ru, builder1)).suffixed(")");
        return new Description(result);
    }
}
