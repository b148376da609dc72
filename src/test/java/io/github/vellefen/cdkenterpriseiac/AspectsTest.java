/*
 * Tests three aspects: tag removal, public-access-block removal and the API Gateway endpoint type.
 * Each test builds resources in a fresh stack with synth, applies one aspect and reads the raw
 * Properties map of one resource with properties. The assertions compare CloudFormation property
 * names and values, not CDK construct state.
 */
package io.github.vellefen.cdkenterpriseiac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Aspects;
import software.amazon.awscdk.CfnResource;
import software.amazon.awscdk.IAspect;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.Tags;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.apigateway.EndpointConfiguration;
import software.amazon.awscdk.services.apigateway.EndpointType;
import software.amazon.awscdk.services.apigateway.RestApi;
import software.amazon.awscdk.services.s3.BlockPublicAccess;
import software.amazon.awscdk.services.s3.Bucket;
import software.amazon.awscdk.services.sqs.Queue;

class AspectsTest {

    /**
     * Returns the Properties map of the first resource of the type, in iteration order. The tests
     * create at most one resource of each type they read, so which one comes first does not
     * matter. If the type is absent, next() throws NoSuchElementException.
     */
    private static Map<String, Object> properties(final Template template, final String type) {
        @SuppressWarnings("unchecked")
        Map<String, Object> resource = (Map<String, Object>) template.findResources(type).values().iterator().next();
        @SuppressWarnings("unchecked")
        Map<String, Object> properties = (Map<String, Object>) resource.get("Properties");
        return properties;
    }

    /**
     * A new App per call keeps tests from sharing a construct tree. The consumer adds resources
     * before the aspect. Aspects run during the synthesis in Template.fromStack, so they visit
     * every resource the consumer created.
     */
    private static Template synth(final IAspect aspect, final java.util.function.Consumer<Stack> resources) {
        Stack stack = new Stack(new App(), "Stack");
        resources.accept(stack);
        Aspects.of(stack).add(aspect);
        return Template.fromStack(stack);
    }

    @Test
    void removeTagsRemovesTagsOfTheChosenTypeOnly() {
        // Tags.of puts the team tag on both the bucket and the queue. Only the bucket's Tags must
        // vanish, because the aspect is limited to AWS::S3::Bucket.
        Template template = synth(RemoveTags.Builder.create().cloudformationResource("AWS::S3::Bucket").build(), stack -> {
            new Bucket(stack, "Bucket");
            new Queue(stack, "Queue");
            Tags.of(stack).add("team", "platform");
        });
        assertFalse(properties(template, "AWS::S3::Bucket").containsKey("Tags"));
        assertTrue(properties(template, "AWS::SQS::Queue").containsKey("Tags"));
    }

    @Test
    void removeTagsRemovesTheGivenTagPropertyName() {
        // The raw resource carries both Labels and Tags. This shows that only the named property
        // is removed and Tags is left as it was.
        Template template = synth(RemoveTags.Builder.create().cloudformationResource("Custom::Thing").tagPropertyName("Labels").build(), stack ->
            CfnResource.Builder.create(stack, "Thing").type("Custom::Thing")
                .properties(Map.of("Labels", List.of("a"), "Tags", List.of("b"))).build());
        Map<String, Object> properties = properties(template, "Custom::Thing");
        assertFalse(properties.containsKey("Labels"));
        assertEquals(List.of("b"), properties.get("Tags"));
    }

    @Test
    void removeTagsNeedsTheResourceType() {
        // Setting only tagPropertyName is not enough: build fails with a NullPointerException
        // carrying exactly this message.
        NullPointerException error = assertThrows(NullPointerException.class, () -> RemoveTags.Builder.create().tagPropertyName("Labels").build());
        assertEquals("cloudformationResource is required", error.getMessage());
    }

    @Test
    void removePublicAccessBlockConfigurationRemovesItFromBuckets() {
        // Versioning is set so the test can show that only PublicAccessBlockConfiguration is
        // dropped and other bucket properties stay.
        Template template = synth(new RemovePublicAccessBlockConfiguration(), stack ->
            Bucket.Builder.create(stack, "Bucket").blockPublicAccess(BlockPublicAccess.BLOCK_ALL).versioned(true).build());
        Map<String, Object> properties = properties(template, "AWS::S3::Bucket");
        assertFalse(properties.containsKey("PublicAccessBlockConfiguration"));
        assertTrue(properties.containsKey("VersioningConfiguration"));
    }

    /**
     * Builds an EDGE RestApi with one GET method, since a RestApi without methods fails
     * validation. It applies the aspect and returns the list under EndpointConfiguration.Types.
     */
    private static Object endpointTypes(final SetApiGatewayEndpointConfiguration aspect) {
        Template template = synth(aspect, stack -> RestApi.Builder.create(stack, "Api")
            .endpointConfiguration(EndpointConfiguration.builder().types(List.of(EndpointType.EDGE)).build())
            .build().getRoot().addMethod("GET"));
        return ((Map<?, ?>) properties(template, "AWS::ApiGateway::RestApi").get("EndpointConfiguration")).get("Types");
    }

    @Test
    void setApiGatewayEndpointConfigurationSetsTheGivenType() {
        assertEquals(List.of("PRIVATE"), endpointTypes(SetApiGatewayEndpointConfiguration.Builder.create().endpointType(EndpointType.PRIVATE).build()));
    }

    @Test
    void setApiGatewayEndpointConfigurationDefaultsToRegional() {
        // All three ways of building the aspect without a type replace EDGE with REGIONAL: the
        // no-argument constructor, an empty builder and empty props.
        assertEquals(List.of("REGIONAL"), endpointTypes(new SetApiGatewayEndpointConfiguration()));
        assertEquals(List.of("REGIONAL"), endpointTypes(SetApiGatewayEndpointConfiguration.Builder.create().build()));
        assertEquals(List.of("REGIONAL"), endpointTypes(new SetApiGatewayEndpointConfiguration(SetApiGatewayEndpointConfigurationProps.builder().build())));
    }
}
