package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Aspect that extracts resources of the given types from stack artifacts into the extract destination stack.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.ResourceExtractor")
public class ResourceExtractor extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.IAspect {

    protected ResourceExtractor(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected ResourceExtractor(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance.
     * 
     * @param props aspect properties.
     */
    public ResourceExtractor(final @NotNull ResourceExtractorProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // A null props object fails in Java with "props is required" before the kernel is called.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Visits the given construct.
     * 
     * @param node the construct to visit.
     */
    @Override
    public void visit(@NotNull final software.constructs.IConstruct node) {
        // Extraction runs in the kernel. A null node is rejected first with "node is required".
        software.amazon.jsii.Kernel.call(this, "visit", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(node, "node is required") });
    }

    /**
     * A builder for {@link ResourceExtractor}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ResourceExtractor> {
        public static Builder create() {
            return new Builder();
        }

        private final ResourceExtractorProps.Builder props;

        private Builder() {
            // The props builder is created up front. The three mandatory values are checked only
            // when build() builds the props.
            this.props = new ResourceExtractorProps.Builder();
        }

        /**
         * Sets the value of {@link ResourceExtractorProps.Builder#extractDestinationStack}
         * @param extractDestinationStack This parameter is mandatory. stack that should hold the extracted resources.
         * @return {@code this}
         */
        public Builder extractDestinationStack(final software.amazon.awscdk.Stack extractDestinationStack) {
            this.props.extractDestinationStack(extractDestinationStack);
            return this;
        }

        /**
         * Sets the value of {@link ResourceExtractorProps.Builder#resourceTypesToExtract}
         * @param resourceTypesToExtract This parameter is mandatory. list of resources that should be extracted from the artifacts.
         * @return {@code this}
         */
        public Builder resourceTypesToExtract(final java.util.List<java.lang.String> resourceTypesToExtract) {
            this.props.resourceTypesToExtract(resourceTypesToExtract);
            return this;
        }

        /**
         * Sets the value of {@link ResourceExtractorProps.Builder#stackArtifacts}
         * @param stackArtifacts This parameter is mandatory. the stack artifacts to be processed.
         * @return {@code this}
         */
        public Builder stackArtifacts(final java.util.List<? extends software.amazon.awscdk.cxapi.CloudFormationStackArtifact> stackArtifacts) {
            // The list is handed on as given. It is not copied here.
            this.props.stackArtifacts(stackArtifacts);
            return this;
        }

        /**
         * Sets the value of {@link ResourceExtractorProps.Builder#additionalTransforms}
         * @param additionalTransforms Optional additional transforms to run on the resources.
         * @return {@code this}
         */
        public Builder additionalTransforms(final java.util.Map<java.lang.String, java.lang.String> additionalTransforms) {
            this.props.additionalTransforms(additionalTransforms);
            return this;
        }

        /**
         * Sets the value of {@link ResourceExtractorProps.Builder#valueShareMethod}
         * @param valueShareMethod Optional method to share values from the source stack to the extract destination stack.
         * @return {@code this}
         */
        public Builder valueShareMethod(final ResourceExtractorShareMethod valueShareMethod) {
            this.props.valueShareMethod(valueShareMethod);
            return this;
        }

        /**
         * @return a newly built instance of {@link ResourceExtractor}
         */
        @Override
        public ResourceExtractor build() {
            // Building the props first means a missing mandatory value throws before any kernel
            // object exists.
            return new ResourceExtractor(
                this.props.build());
        }
    }
}
